#!/usr/bin/env python3
"""Finds the largest set of src/pending/java files that compile together with src/main/java
(iterative elimination in a scratch copy), then prints them (or git-mvs them with --move)."""
import os, re, shutil, subprocess, sys
MAIN=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip(); T='/tmp/pending-trial'
move='--move' in sys.argv
pend=os.path.join(MAIN,'src/pending/java')
cands=set()
for dp,dn,fn in os.walk(pend):
    for f in fn:
        if f.endswith(('.java','.kt')) and f.count('.')==1: cands.add(os.path.relpath(os.path.join(dp,f),pend))
excl=set()
cands-=excl
shutil.rmtree(T,ignore_errors=True); os.makedirs(T+'/src')
os.symlink(MAIN+'/src/build',T+'/src/build'); os.symlink(MAIN+'/stubs',T+'/stubs')
shutil.copytree(MAIN+'/src/main',T+'/src/main',ignore=shutil.ignore_patterns('java'))
pom=open(MAIN+'/pom.xml').read().replace('<jvmTarget>17</jvmTarget>','<jvmTarget>17</jvmTarget><nowarn>true</nowarn>')
pom=pom.replace('<compilerArgs>','<compilerArgs><arg>-Xmaxerrs</arg><arg>100000</arg>')
open(T+'/pom.xml','w').write(pom)
it=0
while True:
    it+=1
    shutil.rmtree(T+'/src/main/java',ignore_errors=True)
    shutil.copytree(MAIN+'/src/main/java',T+'/src/main/java')
    for c in cands:
        d=os.path.join(T,'src/main/java',c); os.makedirs(os.path.dirname(d),exist_ok=True); shutil.copy(os.path.join(pend,c),d)
    r=subprocess.run('rm -rf target && mvn -B -o -q compile',shell=True,cwd=T,capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(T+f'/log{it}.txt','w').write(log)
    if r.returncode==0: break
    bad=set()
    for m in re.finditer(r'(?:file://)?'+re.escape(T)+r'/src/main/java/(\S+?\.(?:kt|java))',log): bad.add(m.group(1))
    badc=bad&cands
    print(f'iteration {it}: {len(cands)} candidates, {len(badc)} with errors', flush=True)
    if not badc:
        print('errors outside the candidates:'); print('\n'.join([l for l in log.splitlines() if 'ERROR' in l][:40])); sys.exit(1)
    cands-=badc
print(f'{len(cands)} pending files compile with main')
open(T+'/promote.last','w').write('\n'.join(sorted(cands))+'\n')
if move:
    for c in sorted(cands):
        os.makedirs(os.path.dirname(os.path.join(MAIN,'src/main/java',c)),exist_ok=True)
        subprocess.run(['git','mv',os.path.join('src/pending/java',c),os.path.join('src/main/java',c)],cwd=MAIN,check=True)
