#!/usr/bin/env python3
"""Keeps main green: builds from clean and moves src/main/java files that fail to compile back to
src/pending/java (same relative path) until the build compiles."""
import os, re, subprocess
M = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
while True:
    r = subprocess.run('rm -rf target && mvn -B -o -q compile', shell=True, cwd=M, capture_output=True, text=True)
    if r.returncode == 0:
        print('main compiles')
        break
    log = r.stdout + r.stderr
    bad = set(re.findall(re.escape(M) + r'/src/main/java/(\S+?\.(?:kt|java))', log))
    if not bad:
        print(log[-3000:])
        break
    for b in sorted(bad):
        os.makedirs(os.path.dirname(os.path.join(M, 'src/pending/java', b)), exist_ok=True)
        subprocess.run(['git', 'mv', os.path.join('src/main/java', b), os.path.join('src/pending/java', b)], cwd=M)
        print('back to pending:', b)
